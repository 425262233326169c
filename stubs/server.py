"""Stand-in for the product server (sign-in included), a small working replacement on Python 3's
standard library. Accounts come from the command line; products and photos are kept while it runs.
Usage: python3 stubs/server.py [port] [user:password ...]"""
import email, email.policy, json, sys, urllib.parse
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

accounts = dict(a.split(':', 1) for a in sys.argv[1:] if ':' in a)
products, images = {}, {}


class Handler(BaseHTTPRequestHandler):
    def answer(self, code, body, kind='application/json'):
        self.send_response(code)
        self.send_header('Content-Type', kind)
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def do_GET(self):
        if self.path in images:
            return self.answer(200, images[self.path], 'image/jpeg')
        code = self.path[len('/api/v0/product/'):-len('.json')]
        product = self.path.startswith('/api/v0/product/') and products.get(code)
        self.answer(200, json.dumps({'status': 1, 'product': product} if product else {'status': 0}).encode())

    def do_POST(self):
        body = self.rfile.read(int(self.headers['Content-Length']))
        kind = self.headers['Content-Type']
        form, files = {}, {}
        if kind.startswith('multipart/'):
            message = email.message_from_bytes(b'Content-Type: ' + kind.encode() + b'\r\n\r\n' + body, policy=email.policy.HTTP)
            for part in message.iter_parts():
                name = part.get_param('name', header='content-disposition')
                if part.get_filename():
                    files[name] = part.get_payload(decode=True)
                else:
                    form[name] = part.get_content()
        else:
            form = dict(urllib.parse.parse_qsl(body.decode()))
        if self.path == '/cgi/session.pl':
            return self.answer(200 if (form.get('user_id'), form.get('password')) in accounts.items() else 403, b'')
        code = form.pop('code', None)
        if not code:
            return self.answer(200, b'{"status":0}')
        product = products.setdefault(code, {'code': code})
        if self.path == '/cgi/product_image_upload.pl':
            field = form['imagefield']
            path = '/images/%s_%s.jpg' % (code, field)
            images[path] = files['imgupload_' + field]
            product['image_%s_url' % field] = 'http://%s%s' % (self.headers['Host'], path)
        else:
            form.pop('user_id', None)
            form.pop('password', None)
            for key, value in form.items():
                try:
                    stored = json.loads(value)
                except ValueError:
                    stored = None
                product[key] = stored if isinstance(stored, (dict, list)) else value
        self.answer(200, b'{"status":1}')


port = next((int(a) for a in sys.argv[1:] if a.isdigit()), 8080)
ThreadingHTTPServer(('', port), Handler).serve_forever()
