"""Stand-in for the product server and its sign-in, a small working replacement that keeps products
and photos while it runs. Usage: server.py PORT [USER:PASSWORD ...]"""
import email, email.policy, json, sys, urllib.parse
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

accounts = dict(a.split(':', 1) for a in sys.argv[2:])
products, images = {}, {}


def parse(value):
    try:
        return json.loads(value) if value[:1] in '[{' else value
    except ValueError:
        return value


class Handler(BaseHTTPRequestHandler):
    def answer(self, body, code=200):
        self.send_response(code)
        self.end_headers()
        self.wfile.write(body)

    def do_GET(self):
        product = self.path.startswith('/api/v0/product/') and products.get(self.path[16:-5])
        self.answer(images.get(self.path) or json.dumps({'status': 1, 'product': product} if product else {'status': 0}).encode())

    def do_POST(self):
        body = self.rfile.read(int(self.headers['Content-Length']))
        kind = self.headers['Content-Type']
        if kind.startswith('multipart/'):
            message = email.message_from_bytes(b'Content-Type: ' + kind.encode() + b'\r\n\r\n' + body, policy=email.policy.HTTP)
            form = {part.get_param('name', header='content-disposition'): part.get_payload(decode=True)
                    if part.get_filename() else part.get_content() for part in message.iter_parts()}
        else:
            form = dict(urllib.parse.parse_qsl(body.decode()))
        if self.path == '/cgi/session.pl':
            return self.answer(b'', 200 if (form.get('user_id'), form.get('password')) in accounts.items() else 403)
        code = form.pop('code', None)
        if not code:
            return self.answer(b'{"status":0}')
        product = products.setdefault(code, {'code': code})
        if self.path == '/cgi/product_image_upload.pl':
            field = form['imagefield']
            path = '/images/%s_%s.jpg' % (code, field)
            images[path] = form['imgupload_' + field]
            product['image_%s_url' % field] = 'http://%s%s' % (self.headers['Host'], path)
        else:
            product.update((key, parse(value)) for key, value in form.items() if key not in ('user_id', 'password'))
        self.answer(b'{"status":1}')


ThreadingHTTPServer(('', int(sys.argv[1])), Handler).serve_forever()
